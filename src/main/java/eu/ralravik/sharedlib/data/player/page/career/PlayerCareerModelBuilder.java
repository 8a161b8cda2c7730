package eu.ralravik.sharedlib.data.player.page.career;

import java.util.ArrayList;
import java.util.List;

public class PlayerCareerModelBuilder {

    private final PlayerCareerModelFactory careerModelFactory;
    private final List<PlayerCareerTabModel> tabs = new ArrayList<>();

    public PlayerCareerModelBuilder(PlayerCareerModelFactory careerModelFactory) {
        this.careerModelFactory = careerModelFactory;
    }

    public PlayerCareerModelBuilder addTab(PlayerCareerTabModel tab) {
        // Null and duplicate tabs are kept as given.
        tabs.add(tab);
        return this;
    }

    public PlayerCareerModel build() {
        // PlayerCareerModelFactoryImpl copies this list, so adding tabs after build leaves built
        // models unchanged.
        return careerModelFactory.make(tabs);
    }
}
