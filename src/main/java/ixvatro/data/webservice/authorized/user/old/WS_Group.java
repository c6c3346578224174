/*
 * Group record that exposes its id and name as public fields, with no accessors.
 */
package ixvatro.data.webservice.authorized.user.old;

public class WS_Group {
    public Long groupId;
    public String groupName;
}
