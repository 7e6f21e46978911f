package account

import com.pelnolor.app.core.network.UserMeDto

/** The account tab's state: the signed-in user, loading, an avatar upload running, and its error. */
data class AccountUiState(
    @JvmField val user: UserMeDto?,
    @JvmField val loading: Boolean,
    @JvmField val busy: Boolean,
    @JvmField val error: String?,
) {
    /**
     * Bits are tested one by one, so mask 13 (1+4+8) keeps user, busy and error and takes only
     * loading from the arguments; mask 0 replaces every field.
     */
    companion object {
        /** The Java copy: a set bit in mask keeps the field (1 user, 2 loading, 4 busy, 8 error). */
        @JvmStatic
        fun copy(source: AccountUiState, user: UserMeDto?, loading: Boolean, busy: Boolean, error: String?, mask: Int) =
            AccountUiState(
                if (mask and 1 != 0) source.user else user,
                if (mask and 2 != 0) source.loading else loading,
                if (mask and 4 != 0) source.busy else busy,
                if (mask and 8 != 0) source.error else error,
            )
    }
}
