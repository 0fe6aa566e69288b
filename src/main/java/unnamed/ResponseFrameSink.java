/*
 * Contract for four int values, two read from a Density and two measured from a Density and a
 * LayoutDirection.
 */
package unnamed;

public interface ResponseFrameSink {
    int readFirst(Density p0);

    int readSecond(Density p0);

    int measureFirst(Density p0, LayoutDirection p1);

    int measureSecond(Density p0, LayoutDirection p1);
}
