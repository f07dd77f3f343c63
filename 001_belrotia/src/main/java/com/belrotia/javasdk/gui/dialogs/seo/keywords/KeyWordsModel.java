/*
 * Holds an ordered list of keywords passed into and out of the keywords dialog, with equality
 * defined by that list alone.
 */
package com.belrotia.javasdk.gui.dialogs.seo.keywords;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.check.Keyword;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collections;
import java.util.List;

public class KeyWordsModel {

    /**
     * Shared empty model; any model whose list is empty compares equal to it.
     */
    public static final KeyWordsModel NULL = new KeyWordsModel(ListFactory.<Keyword> newArrayList());

    public KeyWordsModel(List<Keyword> keyWords) {
        Preconditions.checkNotNull(keyWords, "keyWords should not be null");
        this.keyWords = ListFactory.newArrayList(keyWords);
    }

    private final List<Keyword> keyWords;

    /**
     * Returns a read-only view, so callers cannot change the model's list through it.
     */
    public List<Keyword> getKeyWords() {
        return Collections.unmodifiableList(keyWords);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((keyWords == null) ? 0 : keyWords.hashCode());
        return result;
    }

    /**
     * Equal only to a KeyWordsModel of exactly the same class whose list equals this one element
     * by element in the same order; hashCode uses the same list, so equal models hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        KeyWordsModel other = (KeyWordsModel) obj;
        if (keyWords == null) {
            if (other.keyWords != null)
                return false;
        } else if (!keyWords.equals(other.keyWords))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "KeyWordsModel [keyWords=" + keyWords + "]";
    }

}
