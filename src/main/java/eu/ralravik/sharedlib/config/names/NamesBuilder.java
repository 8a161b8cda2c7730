/*
 * Builds a Names value from a name and a menu name. Each string is passed through phpTrans.trans
 * when its setter runs, so the built NamesImpl holds the translated text.
 */
package eu.ralravik.sharedlib.config.names;

import eu.ralravik.sharedlib.utils.PHPTrans;

public final class NamesBuilder {
    private final PHPTrans phpTrans;
    private String name;
    private String menuName;

     public NamesBuilder(PHPTrans phpTrans){
         this.phpTrans = phpTrans;
     }

    public NamesBuilder setName(String name) {
        this.name = phpTrans.trans(name);
        return this;
    }

    public NamesBuilder setMenuName(String menuName) {
        this.menuName = phpTrans.trans(menuName);
        return this;
    }

    public Names build(){
        return new NamesImpl(name, menuName);
    }

}
