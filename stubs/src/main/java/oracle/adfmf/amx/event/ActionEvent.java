package oracle.adfmf.amx.event;

/**
 * Stand-in for the mobile container: the event a page button sends when pushed; it carries
 * nothing that the code reads.
 */
public class ActionEvent {
}
