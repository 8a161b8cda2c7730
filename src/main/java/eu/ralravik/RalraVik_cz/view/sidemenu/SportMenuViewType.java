/*
 * Lists the side-menu row view types. Each type's ident is its ordinal, and getByIdent maps an
 * ident back through a SparseArray filled from values(). Reordering the constants changes every
 * ident.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.util.SparseArray;

import eu.ralravik.sharedlib.parser.IdentAble;

public enum SportMenuViewType implements IdentAble<Integer> {
    SETTINGS,
    HEADER,
    SPORT,
    DELIMITER,
    UNKNOWN;

    private static final int count = SportMenuViewType.values().length;
    private static final SparseArray<SportMenuViewType> map = new SparseArray<>(count);

    static{
        for(Integer i = 0; i < count; i++){
            map.put(i, SportMenuViewType.values()[i]);
        }
    }

    public Integer getIdent(){
        return ordinal();
    }

    public static int getCount(){
        return count;
    }

    /**
     * An unknown ident falls back to UNKNOWN; for example, 2 gives SPORT and 9 gives UNKNOWN.
     */
    public static SportMenuViewType getByIdent(int ident){
        return map.get(ident, UNKNOWN);
    }
}
