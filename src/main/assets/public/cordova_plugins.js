cordova.define('cordova/plugin_list', function(require, exports, module) { module.exports = []; });
