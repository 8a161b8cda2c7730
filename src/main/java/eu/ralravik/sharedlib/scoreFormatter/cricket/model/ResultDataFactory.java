package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

import eu.ralravik.sharedlib.scoreFormatter.cricket.CricketType;

import java.util.Map;

public interface ResultDataFactory {
    /**
     * The innings are keyed by InningPart, first and second.
     */
    ResultData make(CricketType type, Map<InningPart, Inning> innings);
}
