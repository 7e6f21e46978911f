/*
 * Holds an immutable snapshot of the bytes received and sent, plus the seconds since the last
 * handshake, where a null age means no handshake value. The no-argument constructor gives zero
 * counts and a null age. Equality compares all three fields.
 */
package app.vpn;

import util.HashUtil;

public final class VpnTraffic {
    public final long rxBytes;
    public final long txBytes;
    public final Long handshakeSecAgo;

    public VpnTraffic() {
        this(0L, 0L, null);
    }

    public VpnTraffic(long rxBytes, long txBytes, Long handshakeSecAgo) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.handshakeSecAgo = handshakeSecAgo;
    }

    @Override
    public final String toString() {
        return "VpnTraffic(rxBytes=" + this.rxBytes + ", txBytes=" + this.txBytes + ", handshakeSecAgo=" + this.handshakeSecAgo + ")";
    }
    
    @Override public final int hashCode() {
        // The rx hash is multiplied by 31 and merged with txBytes through HashUtil.combine. The
        // handshake hash is then added, using 0 when it is null.
        int result = HashUtil.combine(Long.hashCode(this.rxBytes) * 31, 31, this.txBytes);
        return result + (this.handshakeSecAgo == null ? 0 : this.handshakeSecAgo.hashCode());
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VpnTraffic)) return false;
        VpnTraffic that = (VpnTraffic) other;
        if (this.rxBytes != that.rxBytes) return false;
        if (this.txBytes != that.txBytes) return false;
        // Equality holds only when both ages are null or isEqual accepts the pair.
        if (!checks.Checks.isEqual(this.handshakeSecAgo, that.handshakeSecAgo)) return false;
        return true;
    }
}
