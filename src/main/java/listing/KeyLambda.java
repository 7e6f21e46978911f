package listing;

import app.screens.MappingFunction;

import kotlin.jvm.functions.Function1;

/** app.screens.MappingFunction under the name ReferralListContent uses; hands on to it. */
public final class KeyLambda implements Function1 {
    private final MappingFunction function;

    public KeyLambda(int kind) {
        this.function = new MappingFunction(kind);
    }

    @Override
    public Object invoke(Object item) {
        return function.invoke(item);
    }
}
