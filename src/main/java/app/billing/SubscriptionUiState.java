/*
 * Holds what the subscription screen shows: the plan list, an optional status, the busy and
 * restoring flags, and an optional error. Equality covers all five fields, so a copy with
 * identical values equals the original.
 */
package app.billing;

import com.pelnolor.app.core.network.SubscriptionStatusDto;

import common.SharedCalls;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable screen state. Updates go through copy, which keeps every field whose mask bit
 * is set.
 */
public final class SubscriptionUiState {

    public final String error;
    public final boolean restoring;
    public final boolean busy;
    public final SubscriptionStatusDto status;
    public final List plans;

    /**
     * plans must be non-null, but status and error may be null.
     */
    public SubscriptionUiState(List plans, SubscriptionStatusDto status, boolean busy, boolean restoring, String error) {
        Intrinsics.checkNotNullParameter(plans, "plans");
        this.plans = plans;
        this.status = status;
        this.busy = busy;
        this.restoring = restoring;
        this.error = error;
    }

    /**
     * Mask bits map to fields as 1 plans, 2 status, 4 busy, 8 restoring and 16 error; a clear bit
     * takes the argument instead. Example: mask 23 is 1+2+4+16, so only restoring comes from z3.
     */
    public static SubscriptionUiState copy(SubscriptionUiState subscriptionUiState, List list, SubscriptionStatusDto subscriptionStatusDto, boolean z, boolean z3, String str, int i2) {
        if ((i2 & 1) != 0) {
            list = subscriptionUiState.plans;
        }
        if ((i2 & 2) != 0) {
            subscriptionStatusDto = subscriptionUiState.status;
        }
        SubscriptionStatusDto subscriptionStatusDto2 = subscriptionStatusDto;
        if ((i2 & 4) != 0) {
            z = subscriptionUiState.busy;
        }
        boolean z4 = z;
        if ((i2 & 8) != 0) {
            z3 = subscriptionUiState.restoring;
        }
        boolean z5 = z3;
        if ((i2 & 16) != 0) {
            str = subscriptionUiState.error;
        }
        // The receiver must be non-null: getClass throws on null before any new state is built.
        subscriptionUiState.getClass();
        // With bit 1 clear, a null list is rejected here. With bit 1 set, a null argument does no
        // harm because it has already been replaced by the old plans.
        Intrinsics.checkNotNullParameter(list, "plans");
        return new SubscriptionUiState(list, subscriptionStatusDto2, z4, z5, str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionUiState)) {
            return false;
        }
        SubscriptionUiState subscriptionUiState = (SubscriptionUiState) other;
        return Intrinsics.areEqual(this.plans, subscriptionUiState.plans) && Intrinsics.areEqual(this.status, subscriptionUiState.status) && this.busy == subscriptionUiState.busy && this.restoring == subscriptionUiState.restoring && Intrinsics.areEqual(this.error, subscriptionUiState.error);
    }

    @Override
    public final int hashCode() {
        // Status and error count as 0 when null, and the two flags are folded in through
        // SharedCalls.hashWithBoolean. All five fields that equals compares therefore feed the
        // hash.
        int iHashCode = this.plans.hashCode() * 31;
        SubscriptionStatusDto subscriptionStatusDto = this.status;
        return (this.error != null ? this.error.hashCode() : 0) + SharedCalls.hashWithBoolean(SharedCalls.hashWithBoolean((iHashCode + (subscriptionStatusDto == null ? 0 : subscriptionStatusDto.hashCode())) * 31, 31, this.busy), 31, this.restoring);
    }

    @Override
    public final String toString() {
        return SharedCalls.appendTail(new StringBuilder("SubscriptionUiState(plans=").append(this.plans).append(", status=").append(this.status)
                .append(", busy=").append(this.busy).append(", restoring=").append(this.restoring).append(", error="), this.error, ")");
    }
}
