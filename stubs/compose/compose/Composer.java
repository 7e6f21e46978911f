package compose;

/** Stand-in for the Compose toolkit: the composer as ScreenLambda names it. */
public class Composer extends runtime.Composer {
    protected Composer(ComposeUi ui) {
        super(ui);
    }
}
