package eu.ralravik.RalraVik_cz.data;

/**
 * Tournament categories that the lists treat apart, by the category id the feed sends with a league
 * (TCI).
 */
public enum TournamentCategory {
    /**
     * Compared with the feed's TCI value, where 3 marks an ITF tennis league.
     */
    TENNIS_ITF(3);

    private final int categoryId;

    TournamentCategory(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
