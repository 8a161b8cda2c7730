package eu.ralravik.sharedlib.data.player.page.career;

import java.util.ArrayList;
import java.util.List;

public final class PlayerCareerModelFactoryImpl implements PlayerCareerModelFactory {
    @Override
    public PlayerCareerModel make(List<PlayerCareerTabModel> tabs) {
        // The copy cuts the model off from the builder's list. getTabs returns this same
        // modifiable copy on every call.
        final List<PlayerCareerTabModel> careerTabs = new ArrayList<>(tabs);
        return new PlayerCareerModel() {
            @Override
            public List<PlayerCareerTabModel> getTabs() {
                return careerTabs;
            }
        };
    }
}
