package com.belrotia.javasdk.core.report;

/**
 * The id that groups flags or suggestions which belong together; equal ids are equal groups.
 */
public abstract class GroupIdImpl {

    private final String groupId;

    protected GroupIdImpl(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public int hashCode() {
        return groupId == null ? 0 : groupId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Ids of different subclasses are never equal, even with the same string. A null id equals
        // only another null id.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GroupIdImpl other = (GroupIdImpl) obj;
        return groupId == null ? other.groupId == null : groupId.equals(other.groupId);
    }
}
