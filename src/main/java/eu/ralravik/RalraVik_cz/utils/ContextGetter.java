package eu.ralravik.RalraVik_cz.utils;

import android.content.Context;

public interface ContextGetter {

    Context get();
}
