/*
 * A mutable GolfHeaderRowModel that the transformers fill through setters and reuse. recycle
 * resets both fields to their defaults so the same instance can be filled again.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

public class GolfHeaderRowModelImpl implements GolfHeaderRowModel {
    private StageInfoHeaderModel stageInfoHeaderModel;
    private boolean isGolfStableford;

    /**
     * After this, getStageInfoHeaderModel returns null and isGolfStableford returns false until
     * the setters run again.
     */
    public void recycle() {
        stageInfoHeaderModel = null;
        isGolfStableford = false;
    }

    public StageInfoHeaderModel getStageInfoHeaderModel() {
        return stageInfoHeaderModel;
    }

    public boolean isGolfStableford() {
        return isGolfStableford;
    }

    public void setStageInfoHeaderModel(StageInfoHeaderModel stageInfoHeaderModel) {
        this.stageInfoHeaderModel = stageInfoHeaderModel;
    }

    public void setGolfStableford(boolean golfStableford) {
        isGolfStableford = golfStableford;
    }
}
