/*
 * Collects config entries from a feed into a caller-supplied list, one ConfigEntity per row.
 * startRow appends an empty entity, and each known key sets a field on the last entity in the
 * list. endFeed appends one more entity, typed CONFIG_LOAD_FINISHED. The list is shared with the
 * caller, so entries appear there while they are parsed.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.List;

public class WebConfigParser implements SimpleParsable {

    private List<ConfigEntity> dataModel;

    public WebConfigParser(List<ConfigEntity> dataModel) {
        this.dataModel = dataModel;
    }

    public List<ConfigEntity> getModel() {
        return dataModel;
    }

    public void setModel(List<ConfigEntity> dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public void startFeed(Object context) {

    }

    @Override
    public void endFeed(Object context) {
        // An anonymous subclass with an instance initializer, so the type is set while the entity
        // is built.
        dataModel.add(new ConfigEntity() {
            {setType(ConfigTypes.CONFIG_LOAD_FINISHED.getType());}
        });
    }

    @Override
    public void startRow(Object context) {
        addNewConfigEntity();
    }

    @Override
    public void endRow(Object context) {

    }

    @Override
    public void simpleParse(String key, String value, Object context) {
        ParsedKeys parsedKey  = ParsedKeys.getByIdent(key);

        ConfigEntity configEntity = this.getConfigEntity();

        // A pair is dropped when its key is unknown, its value is null, or the list is still empty
        // and there is no entity to fill.
        if(parsedKey != null && value != null && configEntity != null) {
            switch(parsedKey) {
                case TYPE:
                    configEntity.setType(value);
                    break;
                case DATA:
                    configEntity.setData(value);
                    break;
                case VERSION_MAX:
                    configEntity.setVersionMax(value);
                    break;
                case VERSION_MIN:
                    configEntity.setVersionMin(value);
                    break;
                case PACKAGE:
                    configEntity.setPackage(value);
                    break;
                case SDK_MAX:
                    configEntity.setSdkMax(value);
                    break;
                case SDK_MIN:
                    configEntity.setSdkMin(value);
                    break;
            }
        }
    }

    @Override
    public Object switchContext(String key, String value, Object context) {
        return null;
    }

    private void addNewConfigEntity() {
        dataModel.add(new ConfigEntity());
    }

    private ConfigEntity getConfigEntity() {
        // Returns the last entry, or null for an empty list; with three entries it returns index
        // 2.
        int lastKey = this.dataModel.size();
        return (lastKey == 0) ? null : this.dataModel.get(lastKey - 1);
    }

    /**
     * Identifiers of config fields; each one maps to a single setter in simpleParse.
     */
    private enum ParsedKeys implements IdentAble<String> {

        TYPE("CT"),
        DATA("CD"),
        VERSION_MIN("CI"),
        VERSION_MAX("CA"),
        PACKAGE("CP"),
        SDK_MIN("CSI"),
        SDK_MAX("CSA");

        private String ident;
        private static ParsedKeyByIdent<String, ParsedKeys>  keysByIdent = new ParsedKeyByIdent<>(ParsedKeys.values(), null);

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return this.ident;
        }

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }    }
}
