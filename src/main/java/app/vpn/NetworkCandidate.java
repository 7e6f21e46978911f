/*
 * Pairs an Android Network with an integer score as a value object, and both fields take part in
 * equality and hashing.
 */
package app.vpn;

import android.net.Network;

public final class NetworkCandidate {
    public final int score;
    public final Network network;

    public NetworkCandidate(Network network, int score) {
        this.network = network;
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkCandidate)) {
            return false;
        }
        NetworkCandidate that = (NetworkCandidate) other;
        if (!checks.Checks.isEqual(this.network, that.network)) {
            return false;
        }
        return this.score == that.score;
    }

    @Override
    public final int hashCode() {
        // network must be non-null, or hashing throws. For example, a network hash of 2 and a
        // score of 5 give 2*31+5 = 67.
        int result = this.network.hashCode() * 31;
        return Integer.hashCode(this.score) + result;
    }

    @Override
    public final String toString() {
        // Prints in the form Cand(net=<network>, score=5).
        return "Cand(net=" + this.network + ", score=" + this.score + ")";
    }
}
