/*
 * Platform image view that can be cleared or given an icon by integer id.
 */
package eu.ralravik.sharedlib.viewCP.basePlatform;

public interface CPImageView<VIEW> extends CPView<VIEW> {

    void setImageEmpty();

    void setImageIcon(int id);
}
