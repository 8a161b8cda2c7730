package eu.ralravik.sharedlib.event.detail.fow;

public class WicketModelFactoryImpl implements WicketModelFactory {
    @Override
    public WicketModel make(String status, String ballsAndOvers, String score, int batsmanCountryId, String batsmanName) {
        // Reorders to the model constructor's order, with the name first and the status last.
        return new WicketModelImpl(batsmanName, batsmanCountryId, score, ballsAndOvers, status);
    }
}
