package eu.ralravik.javalib.data.ranking.factory;

import eu.ralravik.javalib.data.ranking.Participant;
import eu.ralravik.javalib.data.ranking.RankingRow;
import eu.ralravik.javalib.data.ranking.RankingRowImpl;

import java.util.List;

public class RankingRowFactoryImpl implements RankingRowFactory {
    @Override
    public RankingRow make(String rank, List<Participant> participants, String result) {
        return new RankingRowImpl(rank, participants, result);
    }
}
