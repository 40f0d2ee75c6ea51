/*
 * Interface of three callbacks that take no arguments.
 */
package unnamed;

public abstract interface SessionCallbacks
{
    abstract void d();
    abstract void e();
    abstract void c();
}
