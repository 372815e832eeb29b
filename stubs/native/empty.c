/*
 * Stand-in for the vendor libraries that the device server loads by name and that no Java
 * native method binds to (the Morpho SDK parts, the MSVC runtime, the PC/SC MyKad helpers and the
 * Rockey2 dongle library). It exports nothing and grants nothing.
 */
