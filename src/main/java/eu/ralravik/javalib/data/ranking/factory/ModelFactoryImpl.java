/*
 * Single access point for the four ranking model factories. Each factory is created once together
 * with this object, and every accessor returns that same instance, so callers sharing one
 * ModelFactoryImpl share its factories.
 */
package eu.ralravik.javalib.data.ranking.factory;

public class ModelFactoryImpl implements ModelFactory {

    private final ParticipantFactory participantFactory = new ParticipantFactoryImpl();
    private final RankingFactory rankingFactory = new RankingFactoryImpl();
    private final RankingListFactory rankingListFactory = new RankingListFactoryImpl();
    private final RankingRowFactory rankingRowFactory = new RankingRowFactoryImpl();

    @Override
    public RankingFactory ranking() {
        return rankingFactory;
    }

    @Override
    public RankingListFactory rankingList() {
        return rankingListFactory;
    }

    @Override
    public RankingRowFactory rankingRow() {
        return rankingRowFactory;
    }

    @Override
    public ParticipantFactory participant() {
        return participantFactory;
    }
}
