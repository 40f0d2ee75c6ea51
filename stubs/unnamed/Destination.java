// Stand-in for AndroidX navigation's destination; DestinationNode is the dialog kind.
package unnamed;

public class Destination {
}
