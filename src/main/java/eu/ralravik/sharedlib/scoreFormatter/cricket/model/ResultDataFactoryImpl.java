package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

import eu.ralravik.sharedlib.scoreFormatter.cricket.CricketType;

import java.util.Map;

public final class ResultDataFactoryImpl implements ResultDataFactory {
    @Override
    public ResultData make(CricketType type, Map<InningPart, Inning> innings) {
        // No copy is made here; the map goes to ResultDataImpl as given.
        return new ResultDataImpl(type, innings);
    }
}
