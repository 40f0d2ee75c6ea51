/*
 * Unit tests for coroutine plumbing, driven by hand from plain JUnit with no dispatcher. Recorder
 * is the outermost continuation and stores whatever it is resumed with. Done forwards a result up
 * to its completion. SUSPENDED is the Kotlin marker a suspending call returns instead of a value.
 * Each test calls a suspend-style function directly and checks whether it got a value or
 * SUSPENDED. It then resumes any saved continuation and reads what reached the Recorder.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class CoroutineTest {
    /**
     * The sentinel a suspend function returns instead of a value when it will resume its
     * continuation later.
     */
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** Records what it is resumed with. */
    static final class Recorder implements Continuation {
        /**
         * Starts as none, so a test can tell that a continuation was never resumed.
         */
        Object result = "none";

        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

        /**
         * Stores the raw result object. A failure arrives as a Kotlin Result failure value, which
         * ResultKt.throwOnFailure turns back into the exception.
         */
        public void resumeWith(Object result) { this.result = result; }
    }

    /** A ContinuationImpl that passes its result on to its completion. */
    static final class Done extends ContinuationImpl {
        Done(Continuation completion) { super(completion); }

        /**
         * Returning the result unchanged makes resumeWith hand it straight to the completion.
         */
        @Override
        protected Object invokeSuspend(Object result) { return result; }
    }

    @Test
    public void stubContinuationAndSlotNode() {
        // COMPLETED rejects both reading its context and being resumed, and its toString names
        // why.
        assertThrows(IllegalStateException.class, () -> StubContinuation.COMPLETED.getContext());
        assertThrows(IllegalStateException.class, () -> StubContinuation.COMPLETED.resumeWith(1));
        assertEquals("This continuation is already complete", StubContinuation.COMPLETED.toString());
        // RESUMED has the empty context and accepts a resume without throwing.
        assertSame(EmptyCoroutineContext.INSTANCE, StubContinuation.RESUMED.getContext());
        StubContinuation.RESUMED.resumeWith("ignored");
        // With a null completion, toString reports the lambda's function type, built from its
        // arity of 2. With a completion, it reports a continuation location instead.
        AbstractSlotNode lambda = slotNode(null);
        assertEquals(2, lambda.getArity());
        assertEquals("Function2<java.lang.Object, java.lang.Object, java.lang.Object>", lambda.toString());
        assertTrue(slotNode(new Recorder()).toString().startsWith("Continuation at "));
    }

    /** A two-argument suspend lambda, as the compiler would make one. */
    static final class SlotLambdaNode extends AbstractSlotNode implements Function2<Object, Object, Object> {
        SlotLambdaNode(Continuation completion) { super(completion); }

        @Override
        protected Object invokeSuspend(Object result) { return result; }

        @Override
        public Object invoke(Object first, Object second) { return null; }
    }

    /**
     * Builds the test lambda node around completion, which may be null.
     */
    static AbstractSlotNode slotNode(Continuation completion) {
        return new SlotLambdaNode(completion);
    }

    @Test
    public void sharedFlowMasks() {
        // Mask 0 gives replay 1 and a total buffer capacity of 17.
        SharedFlowImpl flow = ComposeUtils.createSharedFlow(0);
        assertEquals(List.of(1, 17), List.of(flow.replay, flow.bufferCapacity));
        // Bit 1 turns replay off, giving replay 0 and a buffer of 16, so replay counts toward the
        // total capacity.
        SharedFlowImpl noReplay = ComposeUtils.createSharedFlow(1);
        assertEquals(List.of(0, 16), List.of(noReplay.replay, noReplay.bufferCapacity));
        // Bit 2 leaves a total capacity of 1.
        assertEquals(1, ComposeUtils.createSharedFlow(2).bufferCapacity);
        // Mask 3 sets both bits and is rejected with a message ending in DROP_OLDEST.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ComposeUtils.createSharedFlow(3));
        assertTrue(e.getMessage().endsWith("DROP_OLDEST"));
    }

    @Test
    public void scopesAndJobs() {
        ContextScope scope = ComposeUtils.createDefaultScope(EmptyCoroutineContext.INSTANCE);
        // A default scope adds a Job when the given context has none.
        Job job = scope.getContext().get(Defaults.JOB_KEY);
        assertNotNull(job);
        assertTrue(ComposeUtils.isScopeActive(scope));
        // Building from a context that already holds a Job reuses that Job. That is why cancelling
        // scope below also makes same inactive.
        ContextScope same = ComposeUtils.createDefaultScope(scope.getContext());
        assertSame(job, same.getContext().get(Defaults.JOB_KEY));
        ComposeUtils.cancelScope(scope, new CancellationException("stop"));
        assertFalse(ComposeUtils.isScopeActive(same));
        // A scope built straight from an empty context has no Job but still counts as active.
        // cancelScope on it throws instead of doing nothing.
        ContextScope bare = new ContextScope(EmptyCoroutineContext.INSTANCE);
        assertTrue(ComposeUtils.isScopeActive(bare));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> ComposeUtils.cancelScope(bare, null));
        assertTrue(e.getMessage().startsWith("Scope cannot be cancelled because it does not have a job"));
    }

    @Test
    public void runWithCoroutineContext() {
        Recorder caller = new Recorder();
        // A block that returns a value has that value returned at once.
        assertEquals("direct", ComposeUtils.runWithCoroutineContext((Function2) (scope, cont) -> "direct", caller));
        Continuation[] saved = new Continuation[1];
        // A block that suspends makes the call return SUSPENDED. The continuation it received
        // shares caller's context, and resuming it resumes caller with the same value.
        Object result = ComposeUtils.runWithCoroutineContext((Function2) (scope, cont) -> {
            saved[0] = (Continuation) cont;
            return SUSPENDED;
        }, caller);
        assertSame(SUSPENDED, result);
        assertSame(caller.getContext(), saved[0].getContext());
        saved[0].resumeWith("later");
        assertEquals("later", caller.result);
    }

    @Test
    public void withLockRunsOneBlockAtATime() {
        MutatorLock lock = new MutatorLock();
        Recorder first = new Recorder(), second = new Recorder();
        // The block receives the continuation the lock records as owner, so the check yields v
        // while the lock is held.
        assertEquals("v", MutatorLock.withLock(lock, (Function1) k -> lock.owner.get() == k ? "v" : "not owner", first));
        // After a block returns directly, the owner is cleared and no waiter holder is left.
        assertNull(lock.owner.get());
        assertNull(lock.waiters.holder);
        Continuation[] held = new Continuation[1];
        // first suspends while holding the lock. second must therefore wait: its withLock returns
        // SUSPENDED and second is not resumed yet.
        assertSame(SUSPENDED, MutatorLock.withLock(lock, (Function1) k -> {
            held[0] = (Continuation) k;
            return SUSPENDED;
        }, first));
        assertSame(SUSPENDED, MutatorLock.withLock(lock, (Function1) k -> "b", second));
        assertEquals("none", second.result);
        // Resuming first completes it with a and releases the lock. That lets second's block run
        // and resume second with b.
        held[0].resumeWith("a");
        assertEquals("a", first.result);
        assertEquals("b", second.result);
        assertNull(lock.waiters.holder);
        // A throwing block passes its exception on and still leaves no waiter holder behind.
        assertThrows(IllegalStateException.class, () -> MutatorLock.withLock(lock, (Function1) k -> {
            throw new IllegalStateException("x");
        }, first));
        assertNull(lock.waiters.holder);
    }

    @Test
    public void obtainCancellableContinuation() {
        Recorder caller = new Recorder();
        // A plain continuation gets a new cancellable wrapper in mode 1, whose getResult returns a
        // value that has already been resumed.
        CancellableCont plain = ComposeUtils.obtainCancellableContinuation(caller);
        assertEquals(1, plain.mode);
        plain.resumeWith("now");
        assertEquals("now", plain.getResult());
        DispatchedCont dispatched = new DispatchedCont(caller);
        // A dispatched continuation gets a wrapper in mode 2.
        CancellableCont first = ComposeUtils.obtainCancellableContinuation(dispatched);
        assertEquals(2, first.mode);
        // Right after obtaining, the reusable slot holds the claimed marker. getResult, which
        // suspends, then stores the wrapper in the slot.
        assertSame(LayoutUtils.reusableClaimed, dispatched.reusable);
        assertSame(SUSPENDED, first.getResult());
        assertSame(first, dispatched.reusable);
        // Resuming with null passes null through to caller.
        first.resumeWith(null);
        assertNull(caller.result);
        // Completed with null: claimed again and reset to active.
        assertSame(first, ComposeUtils.obtainCancellableContinuation(dispatched));
        assertSame(ActiveState.INSTANCE, first.state);
        first.resumeWith("x");
        assertEquals("x", first.getResult());
        // Completed with a value: detached and replaced.
        CancellableCont second = ComposeUtils.obtainCancellableContinuation(dispatched);
        assertNotSame(first, second);
        assertTrue(first.detached);
        // Any other content in the reusable slot is an illegal state.
        dispatched.reusable = "junk";
        assertThrows(IllegalStateException.class, () -> ComposeUtils.obtainCancellableContinuation(dispatched));
    }

    @Test
    public void sessionSyncAndStateFilterCoroutines() {
        SessionTarget target = new SessionTarget();
        target.key = "main";
        SessionSyncCoroutine coroutine = new SessionSyncCoroutine(7L, null);
        // Called directly with a holder, the coroutine runs to completion at once and returns
        // Unit.
        assertSame(Unit.INSTANCE, coroutine.invoke(new SessionHolder(target), new Recorder()));
        Recorder done = new Recorder();
        // Resuming a freshly created coroutine with success completes done with Unit. The count
        // under main/7 reaching 2 shows that the direct invoke above was counted as well.
        coroutine.create(new SessionHolder(target), done).resumeWith(Unit.INSTANCE);
        assertSame(Unit.INSTANCE, done.result);
        assertEquals(Integer.valueOf(2), target.syncs.get("main/7"));
        // Resuming with a failure passes the exception to done and leaves the count at 2.
        coroutine.create(new SessionHolder(target), done).resumeWith(ResultKt.createFailure(new IllegalStateException("boom")));
        assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(done.result));
        assertEquals(Integer.valueOf(2), target.syncs.get("main/7"));
        // Mode 0 answers true for ShutDown and false for Idle.
        StateFilterCoroutine shutDown = new StateFilterCoroutine(2, null, 0);
        assertEquals(true, shutDown.invoke(RecomposerState.ShutDown, new Recorder()));
        assertEquals(false, shutDown.invoke(RecomposerState.Idle, new Recorder()));
        // Mode 1 answers false for START and true for STOP. When run through create, the answer
        // arrives as the completion's result.
        StateFilterCoroutine notStart = new StateFilterCoroutine(2, null, 1);
        assertEquals(false, notStart.invoke(SharingCommand.START, new Recorder()));
        Recorder filtered = new Recorder();
        notStart.create(SharingCommand.STOP, filtered).resumeWith(Unit.INSTANCE);
        assertEquals(true, filtered.result);
    }

    @Test
    public void suspendFunctionContinuationReentersItsOwner() {
        SuspendFunctionContinuation[] pending = new SuspendFunctionContinuation[1];
        SuspendFunction add = new SuspendFunction() {
            public Object invoke(Object a, Object b, kotlin.coroutines.Continuation<Object> c) {
                // Re-entered (sign bit set) or a first call, as compiled suspend functions do.
                boolean resumed = c instanceof SuspendFunctionContinuation && ((SuspendFunctionContinuation) c).label < 0;
                SuspendFunctionContinuation k = resumed ? (SuspendFunctionContinuation) c : new SuspendFunctionContinuation(this, (ContinuationImpl) c);
                // Clearing the sign bit turns a re-entry label back into the step number, so label
                // 0 means a first call.
                k.label &= Integer.MAX_VALUE;
                if (k.label == 0) {
                    // On a first call, a is saved in the continuation, the step moves to 1, and
                    // the function suspends. The continuation is left for the test to resume.
                    k.progress = (Float) a;
                    k.label = 1;
                    pending[0] = k;
                    return SUSPENDED;
                }
                // On re-entry, result holds the resumed value: 0.25 + 0.5 = 0.75, which Done
                // forwards to done.
                return k.progress + (Float) k.result;
            }
        };
        Recorder done = new Recorder();
        assertSame(SUSPENDED, add.invoke(0.25f, null, new Done(done)));
        pending[0].resumeWith(0.5f);
        assertEquals(0.75f, done.result);
    }
}
