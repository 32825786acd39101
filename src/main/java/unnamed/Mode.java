package unnamed;

// Constant names are stored in the settings and read back with valueOf
enum Mode {
    TC,
    KA,
    FR
}
