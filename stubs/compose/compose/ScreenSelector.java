package compose;

/** Stand-in for the Compose toolkit: mutableIntStateOf (the selected main tab). */
public final class ScreenSelector extends runtime.MutableValue {
    public ScreenSelector(int value) {
        super(value);
    }

    public void select(int value) {
        setValue(value);
    }
}
