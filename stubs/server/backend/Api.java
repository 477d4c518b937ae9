/*
 * Stand-in backend (see StubServer): one area of the API, registering its handlers on start.
 */
package backend;

interface Api {
    void register(Routes routes);
}
