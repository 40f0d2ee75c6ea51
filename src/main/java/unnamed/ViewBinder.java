/*
 * Contract for binding a view through a Composer and later unbinding it.
 */
package unnamed;

public abstract interface ViewBinder
{
    public abstract void bind(Object view, Composer composer, ViewBinding viewBinder, int changed);
    public abstract void unbind(Object view);
}
