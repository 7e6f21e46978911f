package app.vpn

/** State of the VPN connection as the controller reports it. */
enum class ConnectionState { DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING, ERROR }
