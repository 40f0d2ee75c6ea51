// Stand-in for kotlin's ContinuationImpl as the app's coroutine classes see it: field d is the completion.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class d41 extends ContinuationImpl implements ar {
    public final ar d;

    public d41(ar completion) {
        super(completion);
        this.d = completion;
    }
}
