/*
 * Factory with one method per sport config class, plus defaultConfig. Every method constructs a
 * new instance on each call and keeps no state or cache.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.appConfig.SportConfig;

public class DefaultsFactory {
    /**
     * Returns a DefaultConfig, which sets no sport id or names, only menu icon -1 and its
     * notification icons.
     */
    public SportConfig defaultConfig() {
        return new DefaultConfig();
    }

    /**
     * alpineSkiing, biathlon, crossCountry and skiJumping all yield configs with menu icon 34,
     * with ids 39, 41, 40 and 38.
     */
    public SportConfig alpineSkiing() {
        return new AlpineSkiing();
    }

    public SportConfig americanFootbal() {
        return new AmericanFootball();
    }

    public SportConfig aussieRules() {
        return new AussieRules();
    }

    /**
     * autoRacing, motoRacing and motorsport yield configs that share menu icon 23, with ids 32, 33
     * and 31.
     */
    public SportConfig autoRacing() {
        return new AutoRacing();
    }

    public SportConfig badminton() {
        return new Badminton();
    }

    public SportConfig bandy() {
        return new Bandy();
    }

    public SportConfig baseball() {
        return new Baseball();
    }

    public SportConfig basketball() {
        return new Basketball();
    }

    public SportConfig beachSoccer() {
        return new BeachSoccer();
    }

    public SportConfig beachVolleyball() {
        return new BeachVolleyball();
    }

    public SportConfig biathlon() {
        return new Biathlon();
    }

    public SportConfig boxing() {
        return new Boxing();
    }

    public SportConfig cricket() {
        return new Cricket();
    }

    public SportConfig crossCountry() {
        return new CrossCountry();
    }

    /**
     * Cycling, like golf and motorsport, sets its own RACE_START and RACE_END notification icons.
     */
    public SportConfig cycling() {
        return new Cycling();
    }

    public SportConfig darts() {
        return new Darts();
    }

    public SportConfig esports() {
        return new Esports();
    }

    public SportConfig fieldHockey() {
        return new FieldHockey();
    }

    public SportConfig floorball() {
        return new Floorball();
    }

    public SportConfig futsal() {
        return new Futsal();
    }

    public SportConfig golf() {
        return new Golf();
    }

    public SportConfig handball() {
        return new Handball();
    }

    /**
     * HorseRacing sets id 35 and icon 20 but adds no notification icons of its own.
     */
    public SportConfig horseRacing() {
        return new HorseRacing();
    }

    public SportConfig hockey() {
        return new Hockey();
    }

    public SportConfig kabaddi() {
        return new Kabaddi();
    }

    public SportConfig mma() {
        return new Mma();
    }

    public SportConfig motoRacing() {
        return new MotoRacing();
    }

    public SportConfig motorsport() {
        return new Motorsport();
    }

    public SportConfig netball() {
        return new Netball();
    }

    public SportConfig pesapallo() {
        return new Pesapallo();
    }

    public SportConfig rugbyLeague() {
        return new RugbyLeague();
    }

    public SportConfig rugbyUnion() {
        return new RugbyUnion();
    }

    public SportConfig skiJumping() {
        return new SkiJumping();
    }

    /**
     * Snooker adds a GOAL notification icon, 221, alongside its id 15 and menu icon 28.
     */
    public SportConfig snooker() {
        return new Snooker();
    }

    public SportConfig soccer() {
        return new Soccer();
    }

    public SportConfig tableTennis() {
        return new TableTennis();
    }

    public SportConfig tennis() {
        return new Tennis();
    }

    public SportConfig volleyball() {
        return new Volleyball();
    }

    public SportConfig waterPolo() {
        return new WaterPolo();
    }

    /**
     * Each call returns a separate WinterSports object; callers that need one shared instance must
     * keep it themselves.
     */
    public SportConfig winterSports() {
        return new WinterSports();
    }
}
