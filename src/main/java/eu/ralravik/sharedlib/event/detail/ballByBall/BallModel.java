/*
 * Describes one ball as a type plus a value string. The nested Type enum links each feed ident to
 * a type and a fixed colorBg value, and looks up types by ident.
 */
package eu.ralravik.sharedlib.event.detail.ballByBall;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public interface BallModel {

    Type getType();

    String getValue();


    enum Type implements IdentAble<String> {

        WICKET("wicket", 0xCE0101),
        SIX("six", 0x3CB2E4),
        FOUR("four", 0x23669D),
        OTHERS("others", 0xB0B0B0);

        /**
         * This lookup is built with no fallback key, unlike the parser's ParsedKeys, so the result
         * for an unlisted ident depends on ParsedKeyByIdent.
         */
        private static ParsedKeyByIdent<String, Type> keysByIdent = new ParsedKeyByIdent<>(Type.values());
        public final String ident;
        public final int colorBg;

        Type(String ident, int colorBg) {
            this.ident = ident;
            this.colorBg = colorBg;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        /**
         * The parser calls this for each BALL_TYPE value and only adds a ball when the result is
         * not null.
         */
        public static Type getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }

}
