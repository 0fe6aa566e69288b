/*
 * One of three states: Immediate, Deferred or Failed.
 */
package unnamed;

public enum PrefetchState
{
    Immediate,

    Deferred,

    Failed
}
