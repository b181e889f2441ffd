/*
 * Two sizing choices for a dialog: fill the parent or wrap content.
 */
package app.util;

public enum DialogSize {

    MATCH_PARENT,

    WRAP_CONTENT
}
