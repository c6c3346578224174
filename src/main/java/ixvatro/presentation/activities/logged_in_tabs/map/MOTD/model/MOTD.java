/*
 * Top-level wrapper for the message JSON; the payload sits under data.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.MOTD.model;

public class MOTD {

    public MOTDdata data;

}
