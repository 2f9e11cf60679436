// Stand-in for the ad SDK's unit of UI work.
package ui;

public interface WorkItem {

    void perform();
}
