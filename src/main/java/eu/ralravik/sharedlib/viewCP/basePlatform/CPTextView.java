package eu.ralravik.sharedlib.viewCP.basePlatform;

public interface CPTextView<VIEW> extends CPView<VIEW> {
    /**
     * Adds text to CPView; the platform type stays VIEW.
     */
    void setText(String text);
}
