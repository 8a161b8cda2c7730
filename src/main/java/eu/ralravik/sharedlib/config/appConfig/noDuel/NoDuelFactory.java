/*
 * Creates the no-duel variant of the SportConfig for racing, golf, cycling and winter sports. The
 * class holds no state, and each method returns a new instance per call. The unqualified names
 * resolve to classes in this noDuel package. SportConfigFactoryImpl stores each result once in its
 * no-duel map, keyed by sport id.
 */
package eu.ralravik.sharedlib.config.appConfig.noDuel;

import eu.ralravik.sharedlib.config.appConfig.SportConfig;

public class NoDuelFactory {

    public eu.ralravik.sharedlib.config.appConfig.SportConfig alpineSkiing() {
        return new AlpineSkiing();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig autoRacing() {
        return new AutoRacing();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig biathlon() {
        return new Biathlon();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig crossCountry() {
        return new CrossCountry();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig cycling() {
        return new Cycling();
    }

    /**
     * Stored under id 23, beside the duel golf entry for the same id.
     */
    public eu.ralravik.sharedlib.config.appConfig.SportConfig golf() {
        return new Golf();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig horseRacing() {
        return new HorseRacing();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig motoRacing() {
        return new MotoRacing();
    }

    public eu.ralravik.sharedlib.config.appConfig.SportConfig motorsport() { return new Motorsport();}

    public eu.ralravik.sharedlib.config.appConfig.SportConfig skiJumping() {
        return new SkiJumping();
    }

    /**
     * Stored under id 37 and resolves to noDuel.WinterSports; the defaults layer of the same name
     * is a separate package-private class.
     */
    public eu.ralravik.sharedlib.config.appConfig.SportConfig winterSports() { return new WinterSports();}

    /**
     * Like the other methods, each call returns a new instance; the factory's makeConfig does not
     * use this method.
     */
    public eu.ralravik.sharedlib.config.appConfig.SportConfig defaultConfig() { return new DefaultConfig(); }

}
