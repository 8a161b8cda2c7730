/*
 * Pairs a jersey with a display name.
 */
package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;

public class JerseyModelImpl implements JerseyModel {
    private final Jersey jersey;

    private final String name;

    public JerseyModelImpl(Jersey jersey, String name) {
        this.jersey = jersey;
        this.name = name;
    }

    @Override
    public Jersey getJersey() {
        return jersey;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Equality and hashCode depend only on the jersey, compared with ==. Two models with the same
     * jersey and different names are therefore equal, and a set keeps only the first one added.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JerseyModelImpl that = (JerseyModelImpl) o;

        if (jersey != that.jersey) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return jersey.hashCode();
    }
}
