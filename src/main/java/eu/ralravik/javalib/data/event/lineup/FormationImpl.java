package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

public class FormationImpl implements Formation {

    private final String name;
    private final List<FormationLine> homeLines;
    private final List<FormationLine> awayLines;

    /**
     * The lists are kept as passed, not copied, so later changes to them show through.
     */
    public FormationImpl(String name, List<FormationLine> homeLines, List<FormationLine> awayLines) {
        this.name = name;
        this.homeLines = homeLines;
        this.awayLines = awayLines;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<FormationLine> getLines(Team team) {
        // Any value other than HOME, including null, gives the away lines.
        return team == Team.HOME ? homeLines : awayLines;
    }
}
