package eu.ralravik.sharedlib.data.player.page.career;

import java.util.List;

public final class PlayerCareerTabModelFactoryImpl implements PlayerCareerTabModelFactory {
    @Override
    public PlayerCareerTabModel make(String tabId, String tabLabel, PlayerCareerTabTypes tabType, List<PlayerCareerRowModel> rows) {
        // The rows list is handed over as given, without being copied here.
        return new PlayerCareerTabModelImpl(tabId, tabLabel, tabType, rows);
    }
}
