/*
 * Mutable holder for one promoted app's display fields; rating is a float such as 4.5.
 */
package model;

/** A promoted app from the config's "AppsPromote". */
public final class PromoApp {
    public String name;
    public String icon;
    /** The download count label, such as "1M". */
    public String downloads;
    public String packageName;
    public float rating;
}
