/*
 * Packs several one-argument mappings into one Function1, and the kind given to the constructor
 * picks which one runs. invoke switches on kind and casts its argument to the type that branch
 * expects. Kinds 4, 6, 7 and 8 pull a key field out of a referral, server group, installed app or
 * plan, and ScreenBuilder uses 6, 7 and 8 as item-key functions for lazy lists. Kind 0 marks a
 * pop-up-to builder inclusive, and any kind above 8 falls to the error parser.
 */
package app.screens;

import tasks.ClaimableReferralItem;

import continuations.ReferralItem;

import appdata.InstalledApp;

import com.pelnolor.app.core.network.ClaimableReferralDto;
import com.pelnolor.app.core.network.ErrorParser;
import com.pelnolor.app.core.network.PlanDto;
import com.pelnolor.app.core.network.ServerGroupDto;

import kotlin.Unit;

import navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import settings.Defaults;

public final class MappingFunction implements Function1 {
    /**
     * Fixed at construction and read on every call; pairing a kind with the wrong argument type
     * makes that branch's cast throw ClassCastException.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.inclusive = true;
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                return Defaults.DEFAULT_OPTIONS.build();
            case 2:
                // Returns true only for a null argument and never throws, whatever the argument's
                // type.
                return Boolean.valueOf(obj == null);
            case 3:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                ClaimableReferralDto claimableReferralDto = (ClaimableReferralDto) obj;
                Intrinsics.checkNotNullParameter(claimableReferralDto, "it");
                return claimableReferralDto.getId();
            case 5:
                ReferralItem referralItem = (ReferralItem) obj;
                // Filters by subtype: any other referral item, and null as well since instanceof
                // is false for null, maps to null.
                if (referralItem instanceof ClaimableReferralItem) {
                    return (ClaimableReferralItem) referralItem;
                }
                return null;
            case 6:
                ServerGroupDto serverGroupDto = (ServerGroupDto) obj;
                Intrinsics.checkNotNullParameter(serverGroupDto, "it");
                return serverGroupDto.getCountry();
            case 7:
                InstalledApp installedApp = (InstalledApp) obj;
                Intrinsics.checkNotNullParameter(installedApp, "it");
                return installedApp.packageName;
            case 8:
                PlanDto planDto = (PlanDto) obj;
                Intrinsics.checkNotNullParameter(planDto, "it");
                return planDto.getId();
            default:
                return ErrorParser.parse(obj);
        }
    }
}
