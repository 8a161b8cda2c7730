package eu.ralravik.sharedlib.event.detail.fow;

public interface WicketModelFactory {
    /**
     * The parameter order differs from WicketModel's getters; match the arguments carefully.
     */
    WicketModel make(String status, String ballsAndOvers, String score, int batsmanCountryId, String batsmanName);
}
