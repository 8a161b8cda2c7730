package eu.ralravik.sharedlib.filler.logoName;

import eu.ralravik.sharedlib.ViewFiller;

/**
 * Shows the model's logo (a null logo clears the image) and its name.
 */
public class LogoNameFiller implements ViewFiller<LogoNameModel, LogoNameHolder> {
    @Override
    public void fill(LogoNameModel model, LogoNameHolder holder) {
        // Both parts are set on every fill, so a reused holder shows no leftover data.
        holder.getLogoWidget().setImageLogo(model.getLogo());
        holder.getNameView().setText(model.getName());
    }
}
