/*
 * A loadable unit; LoadControllerImpl loads lower priority numbers first and calls onStop when
 * stopping.
 */
package eu.ralravik.javalib.entryPoint;

public interface Feature {
    int PRIORITY_ULTRA_HIGHT = 1;
    int PRIORITY_HIGH = 10;
    int PRIORITY_MEDIUM = 100;
    int PRIORITY_LOW = 10000;

    void load(Listener runnable);
    void onStop();
    int getPriority();
}
