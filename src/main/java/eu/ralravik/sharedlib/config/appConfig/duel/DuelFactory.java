/*
 * Creates the duel variant of each sport's SportConfig. The class holds no state, and every method
 * returns a new instance on each call. Only SportConfig is imported, so the unqualified class
 * names resolve to classes in this duel package, not to the same-named classes in the defaults or
 * noDuel packages. SportConfigFactoryImpl calls each sport method once in its constructor and
 * stores the result under a fixed sport id in its duel map.
 */
package eu.ralravik.sharedlib.config.appConfig.duel;

import eu.ralravik.sharedlib.config.appConfig.SportConfig;

public class DuelFactory {

    /**
     * Registered under id 5 by the factory, which calls this method by this exact name.
     */
    public eu.ralravik.sharedlib.config.appConfig.SportConfig americanFootbal() {
        return new AmericanFootball();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig aussieRules() { return new AussieRules();}

    /**
     * The factory stores this under id 32 in the duel map, while NoDuelFactory.autoRacing fills
     * the no-duel map for the same id.
     */
    public eu.ralravik.sharedlib.config.appConfig.SportConfig autoRacing() {
        return new AutoRacing();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig badminton() {
        return new Badminton();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig bandy() {
        return new Bandy();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig baseball() {
        return new Baseball();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig basketball() {
        return new Basketball();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig beachSoccer() {
        return new BeachSoccer();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig beachVolleyball() { return new BeachVolleyball(); }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig boxing() {
        return new Boxing();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig cricket() { return new Cricket();}

    public eu.ralravik.sharedlib.config.appConfig.SportConfig darts() {
        return new Darts();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig esports() {
        return new Esports();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig fieldHockey() {
        return new FieldHockey();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig floorball() {
        return new Floorball();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig futsal() {
        return new Futsal();
    }

    /**
     * Golf, id 23, also has a no-duel form; the two instances sit in separate maps, so neither
     * replaces the other.
     */
    public eu.ralravik.sharedlib.config.appConfig.SportConfig golf() {
        return new Golf();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig handball() {
        return new Handball();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig hockey() {
        return new Hockey();
    }

    /**
     * Registered under id 42, the highest id the factory uses.
     */
    public eu.ralravik.sharedlib.config.appConfig.SportConfig kabaddi() {
        return new Kabaddi();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig mma() {
        return new Mma();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig motoRacing() {
        return new MotoRacing();
    }

    /**
     * Motorsport, id 31, and moto racing, id 33, also get no-duel counterparts from NoDuelFactory.
     */
    public eu.ralravik.sharedlib.config.appConfig.SportConfig motorsport() { return new Motorsport();}

    public eu.ralravik.sharedlib.config.appConfig.SportConfig netball() { return new Netball();}

    public eu.ralravik.sharedlib.config.appConfig.SportConfig pesapallo() {
        return new Pesapallo();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig rugbyLeague() {
        return new RugbyLeague();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig rugbyUnion() {
        return new RugbyUnion();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig snooker() {
        return new Snooker();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig soccer() {
        return new Soccer();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig tableTennis() {
        return new TableTennis();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig tennis() {
        return new Tennis();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig volleyball() {
        return new Volleyball();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig waterPolo() {
        return new WaterPolo();
    }

    /**
     * Each call returns a new instance; makeConfig takes its base layer from deps.defaults(), not
     * from this method.
     */
    public eu.ralravik.sharedlib.config.appConfig.SportConfig defaultConfig() { return new DefaultConfig(); }

}
