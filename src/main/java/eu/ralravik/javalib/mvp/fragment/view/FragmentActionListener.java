package eu.ralravik.javalib.mvp.fragment.view;

public interface FragmentActionListener {

    /**
     * Told which item was picked in the fragment, and its position.
     */
    void onItemSelected(Object item, int position);
}
