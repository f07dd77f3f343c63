/*
 * Holds the result of a report-dependencies query as two wrapper elements: one lists relative
 * dependency paths and one lists MD5 hash strings. JAXB maps both to XML through field access, in
 * the declared order. Each wrapper is a static nested class whose getter lazily creates its list,
 * and callers fill or read the list it returns.
 */
package com.belrotia.services.v5.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the protected fields directly, and propOrder puts the
 * paths element before the hashes element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckReportDependenciesResult", propOrder = {
    "relativeDependencyPaths",
    "relativeDependencyMd5Hashes"
})
public class CheckReportDependenciesResult {

    // Either wrapper may be null when its element was absent, because the getters return the
    // fields as they are, so callers check before asking for its list.
    protected CheckReportDependenciesResult.RelativeDependencyPaths relativeDependencyPaths;
    protected CheckReportDependenciesResult.RelativeDependencyMd5Hashes relativeDependencyMd5Hashes;

    public CheckReportDependenciesResult.RelativeDependencyPaths getRelativeDependencyPaths() {
        return relativeDependencyPaths;
    }


    public void setRelativeDependencyPaths(CheckReportDependenciesResult.RelativeDependencyPaths value) {
        this.relativeDependencyPaths = value;
    }


    public CheckReportDependenciesResult.RelativeDependencyMd5Hashes getRelativeDependencyMd5Hashes() {
        return relativeDependencyMd5Hashes;
    }

    public void setRelativeDependencyMd5Hashes(CheckReportDependenciesResult.RelativeDependencyMd5Hashes value) {
        this.relativeDependencyMd5Hashes = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "relativeDependencyMd5Hash"
    })
    public static class RelativeDependencyMd5Hashes {

        protected List<String> relativeDependencyMd5Hash;


        // Returns the live list and creates an empty one on the first call, so it never returns
        // null. There is no setter, so entries added to the returned list are what gets
        // marshalled.
        public List<String> getRelativeDependencyMd5Hash() {
            if (relativeDependencyMd5Hash == null) {
                relativeDependencyMd5Hash = new ArrayList<String>();
            }
            return this.relativeDependencyMd5Hash;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "relativeDependencyPath"
    })
    public static class RelativeDependencyPaths {

        protected List<String> relativeDependencyPath;


        // Same lazy pattern as the hash list: add path strings to the returned list, which is
        // never null.
        public List<String> getRelativeDependencyPath() {
            if (relativeDependencyPath == null) {
                relativeDependencyPath = new ArrayList<String>();
            }
            return this.relativeDependencyPath;
        }

    }

}
