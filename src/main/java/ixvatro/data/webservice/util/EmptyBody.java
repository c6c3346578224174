/*
 * Field-less class that offers one shared instance in the static field empty.
 */
package ixvatro.data.webservice.util;

public class EmptyBody {
    public static final EmptyBody empty = new EmptyBody();
}
