package eu.ralravik.javalib.data.ranking.factory;

import eu.ralravik.javalib.data.ranking.Participant;
import eu.ralravik.javalib.data.ranking.RankingRow;

import java.util.List;

public interface RankingRowFactory {
    RankingRow make(String rank, List<Participant> participants, String result);
}
