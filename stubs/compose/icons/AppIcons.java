package icons;

/** Stand-in for the Compose toolkit: material icons (Refresh, Share, AutoMirrored ArrowBack). */
public final class AppIcons {
    private AppIcons() {
    }

    public static g0.e_2 refresh() {
        return new g0.e_2("Filled.Refresh");
    }

    public static g0.e_2 referralIcon() {
        return new g0.e_2("Filled.Share");
    }

    public static g0.e_2 arrowBack() {
        return new g0.e_2("AutoMirrored.Filled.ArrowBack");
    }
}
